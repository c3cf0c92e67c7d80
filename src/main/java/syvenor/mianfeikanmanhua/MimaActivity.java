/*
 * Switches teen mode with a password, keeping the state in WKeys' status key, which holds
 * QUEREN_MIMA while the mode is off. When the mode is off, the typed text becomes the new password
 * and the status turns to SHEZHI_MIMA. When it is on, only the saved password turns it back off.
 * An accepted entry finishes the activity; an empty or wrong entry shows a toast and keeps the
 * screen open.
 */
package syvenor.mianfeikanmanhua;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import syvenor.mianfeikanmanhua.utils.WKeys;

/**
 * Turns teen mode on with a new password, and off with the same password.
 */
public class MimaActivity extends AppCompatActivity {
    /** The stored status while teen mode is off. */
    public static final int QUEREN_MIMA = 1;
    private static final String SHEZHI_MIMA = "0";

    private EditText etMima;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mima);
        etMima = findViewById(R.id.et_mima);
        findViewById(R.id.btn_queren).setOnClickListener(v -> queren());
    }

    private void queren() {
        String mima = etMima.getText().toString();
        if (mima.isEmpty()) {
            Toast.makeText(this, R.string.mima_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The status is stored as a string, so it is parsed back. Only 1 counts as off; "0"
        // (SHEZHI_MIMA) or any other number counts as on.
        if (Integer.parseInt(WKeys.getquerenshurumimastatus()) == QUEREN_MIMA) {
            WKeys.putmima(mima);
            WKeys.putquerenshurumimastatus(SHEZHI_MIMA);
        } else if (mima.equals(WKeys.getmima())) {
            WKeys.putquerenshurumimastatus(String.valueOf(QUEREN_MIMA));
        } else {
            Toast.makeText(this, R.string.mima_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
    }
}
