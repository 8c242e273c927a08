/*
 * Converts a seven-character local number into an international number and lets the user open the
 * phone dialer with it. The first three characters are looked up in a fixed prefix table, and the
 * last four are appended to the matching replacement. convertNum shows the result and stores it in
 * convertedNumber, which dialNum reads later. The sentinel "Unknown" marks a failed conversion and
 * stops dialing. Both methods take the tapped View, as click handlers do.
 */
package com.evvevel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Flat list of pairs: each even index holds a three-digit local prefix, and the next odd index
     * holds the international prefix that replaces it. A three-character lookup can only match an
     * even entry, because every odd entry starts with "+" and is longer.
     */
    private final String [] database = {"226", "+44163852", "235", "+44189561", "236", "+44128070", "238", "+44163854", "247", "+44128571", "250", "+44142040", "262", "+44142377", "268", "+44148084", "266", "+30282102",
            "334", "+496134604", "335", "+496114080", "336", "+49611816", "337", "+49611705", "338", "+49611380", "346", "+496151397", "353", "+49972196", "354", "+49972196", "357", "+31046443", "358", "+311163", "359", "+3141333",
            "360", "+31046443", "361", "+3206827", "362", "+3110459", "363", "+49656561", "364", "+3145526", "365", "+322707", "366", "+3206532", "367", "+326532", "368", "+3202717", "369", "+322707", "378", "+49727458", "380", "+49621730",
            "382", "+49621779", "420", "+49711819", "421", "+49711729", "423", "+3206544", "430", "+49711680", "431", "+49703115", "432", "+49711680", "433", "+49711680", "434", "+4971168639", "440", "+498821750", "452", "+49656561",
            "456", "+49267891", "465", "+49947283", "466", "+49947283", "467", "+49984183", "468", "+49981183", "469", "+49951300", "472", "+499645", "473", "+49980283", "474", "+499641454",
            "475", "+49964183", "476", "+49966283", "478", "+496371405", "479", "+49637146", "480", "+49637147", "481", "+496372842", "483", "+49631411",
            "484", "+49631413", "485", "+4967836", "486", "+49637186", "488", "+49637192", "489", "+49631536", "490", "+49637186", "491", "+49631907",
            "493", "+496313406", "495", "+49633186", "496", "+49630267", "520", "+49947283", "522", "+499472708", "526", "+49964170526", "529", "+4971155026",
            "531", "+49611143531", "535", "+35129557", "537", "+49611143537", "541", "+49611143541", "542", "+49611143542", "544", "+49611143544",
            "545", "+49611143545", "546", "+49611143546", "548", "+49611143548", "549", "+49611143549", "552", "+49611143552", "569", "+49964170569",
            "570", "+496119774", "581", "+49631411", "583", "+496313615", "590", "+4963719464", "591", "+49611143591", "593", "+49611143593", "597", "+3206825", "599", "+49964170599",
            "624", "+3909556", "626", "+39081568", "628", "+39081639", "629", "+39081811", "632", "+39043430", "633", "+3905054", "634", "+39044471", "637", "+39044461", "672", "+90312422",
            "675", "+90232462", "676", "+90322316", "722", "+3495584", "727", "+3495682", "776", "+49964183"};

    /**
     * Result of the latest convertNum call, read by dialNum; set to "Unknown" whenever a
     * conversion fails.
     */
    String convertedNumber = "";
    String savedNumber = "";
    String lastFour = "";
    String firstThree = "";
    /**
     * Carries the lookup result from the search loop to the branch after it; reset after a success
     * so the next lookup starts from false.
     */
    boolean found = false;
    /**
     * Position of the replacement prefix, one past the matched key; overwritten on every match.
     */
    int index = 0;


    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
     * permission is needed here.
     */
    public void dialNum(View view) {
        if (convertedNumber.equals("Unknown")) {
            Toast.makeText(this, "Try a different number.", Toast.LENGTH_SHORT).show();
        }
        else {
            Uri number = Uri.parse("tel:" + convertedNumber);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        }




    }




    /**
     * Reads the typed number, splits it into a three-character prefix and a four-character suffix,
     * and builds the converted number from the table.
     */
    public void convertNum(View view) {
        EditText originalNumber = findViewById(R.id.editText4);
        TextView textView = findViewById(R.id.textView);
        savedNumber = originalNumber.getText().toString();
        // Only the length is checked, so non-digit characters still reach the lookup.
        if (savedNumber.length() == 7) {
            lastFour = savedNumber.substring(savedNumber.length() - 4);
            firstThree = savedNumber.substring(0,3);

            // The loop does not stop at a match, so if a prefix appears more than once, the last
            // occurrence wins.
            for (int i = 0; i < database.length; i++) {
                if (database[i].equals(firstThree)) {
                    found = true;
                    index = i + 1;

                }
            }

            if (found) {
                // Example: "2261234" gives firstThree "226", which matches index 0, so index is 1;
                // the result is "+44163852" + "1234" = "+441638521234".
                convertedNumber = database[index] + lastFour;
                textView.setText(convertedNumber);
                found = false;
            }
            else {
                Toast.makeText(this, "Number not found.", Toast.LENGTH_SHORT).show();
                convertedNumber = "Unknown";
                textView.setText("Unknown");
            }
        }

        else {
            // A wrong length also resets the stored result, so dialNum refuses to dial an earlier
            // conversion.
            convertedNumber = "Unknown";
            textView.setText("Unknown");
            Toast.makeText(this, "Number must be 7 digits.", Toast.LENGTH_SHORT).show();
        }


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);





    }
}
