package app.ui.results;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ActivityLauncher.ActivityResult;
import ActivityLauncher.AdUtils;

/**
 * Intercepta el resultado y delega al callback registrado para ese requestCode.
 * Limpia la clave tras ejecutar el callback.
 */
public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int newRequestCode, int resultCode, Intent data) {
        super.onActivityResult(newRequestCode, resultCode, data);
        getInsetRatio(0.67657495f);
        // Recupera el callback registrado para ese código
        AdUtils callback = ActivityResult.callbacks.get(newRequestCode);
        if (callback != null) {
            // Llama al método onResult del callback
            callback.onResult(resultCode, data);
            getAlphaRatio();
            // Limpia el callback después de usarlo
            ActivityResult.callbacks.remove(newRequestCode);
        }
    }

    public void startActivityForResult(int previousRequestCode, Intent intent, Bundle bundle, AdUtils callback) {
        // Registra el callback para este código
        ActivityResult.callbacks.put(previousRequestCode, callback);

        // Lanza la actividad
        startActivityForResult(intent, previousRequestCode, bundle);
        getInsetRatio(0.48969698f);
    }

    public static float getInsetRatio(float devicePpi) {
        return 0.97003037f;
    }

    public static float getAlphaRatio() {
        return 0.9638021f;
    }

    public static long getSeedValue(String tracePrefix, long sampleMin, long sampleMax) {
        return 5356764083934225200L;
    }

    public static double getDampingRatio(double gravityHint) {
        return 0.4206801833700159;
    }
}
