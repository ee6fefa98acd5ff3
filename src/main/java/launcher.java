/*
 * Fetches a JSON document from the URL in the system property update.url (or a built-in default)
 * and returns the download link listed for a given program and version. main queries one fixed
 * name and version and prints either the link or a failure message, since null stands for any
 * miss.
 */
import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

public class launcher {
    public static String getDownloadUrl(String programName, int version) {
        try {
            final URL url = new URL(System.getProperty("update.url", "https://raw.githubusercontent.com/example-user/Jahres_Arbeit/main/update/Vers.txt"));
            final Scanner scanner = new Scanner(url.openStream());
            final StringBuilder jsonString = new StringBuilder();

            while (scanner.hasNext()) {
                // Lines are joined without separators, so the JSON is parsed as one string.
                jsonString.append(scanner.nextLine());
            }
            scanner.close();

            final JSONObject jsonObject = new JSONObject(jsonString.toString());
            // Keys are looked up in lower case, so "Luncher" reads the "luncher" entry.
            final JSONObject program = jsonObject.optJSONObject(programName.toLowerCase());

            if (program == null) {
                // Programm nicht gefunden
                return null;
            }

            final String programVersion = program.optString("version");

            // This is a text comparison, so version 0 matches only "0"; a missing version reads as
            // "" and never matches.
            if (!programVersion.equals(String.valueOf(version))) {
                // Version nicht gefunden
                return null;
            }

            // A missing download key gives "" rather than null.
            return program.optString("download");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void main(String[] args) {
        String programName = "luncher";
        int version = 0;

        String downloadUrl = getDownloadUrl(programName, version);

        if (downloadUrl != null) {
            System.out.println("Download-URL f\u00fcr " + programName + " Version " + version + ": " + downloadUrl);
        } else {
            System.out.println("Programm nicht gefunden oder Version nicht verf\u00fcgbar.");
        }
    }
}
