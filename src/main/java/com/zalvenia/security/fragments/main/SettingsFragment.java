/*
 * Builds the settings screen: a start-screen spinner whose position is saved to SP, and a
 * tiles/lines pair of buttons that store the home layout and restart MainActivity. Three toggle
 * buttons are bound to boolean preferences by view id name, and a language spinner restarts the
 * activity when the chosen code differs from the stored one. The language group is hidden after
 * setup, but its spinner and listener are still set up.
 */
package com.zalvenia.security.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.databinding.FragmentSettingsBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import timber.log.Timber;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before any string array below is loaded.
        Utils.setupLanguage(getContext());

        final String[] screens = getResources().getStringArray(R.array.screens);
        ArrayAdapter<String> initialAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner, screens);
        initialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        layout.startScreen.setAdapter(initialAdapter);
        layout.startScreen.setSelection(0);
        layout.startScreen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions map one-to-one onto R.array.screens, so the saved index is an index
                // into that array.
                Timber.d("Selected screen: %d -> %s", position, screens[position]);
                SP.saveInitialScreen(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        // The stored index is applied only after the listener exists.
        layout.startScreen.setSelection(SP.getInitialScreen());

        final String[] languages = getResources().getStringArray(R.array.languages);
        ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner, languages);
        languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        layout.settingLanguage.setAdapter(languageAdapter);

        setupSettingsValues();
        // Applies the stored choice, which also writes it back unchanged.
        setupMainLayoutSetting(SP.getMainLayoutTiles());
        // The tiles button passes its own state, so checking tiles stores true. The lines button
        // passes the negation, so checking lines stores false. Both then finish the activity and
        // start a new MainActivity so the home screen is rebuilt with the new layout.
        layout.cbTiles.setOnClickListener(v -> {
            setupMainLayoutSetting(layout.cbTiles.isChecked());
            getActivity().finish();
            startActivity(new Intent(getContext(), MainActivity.class));
        });
        layout.cbLines.setOnClickListener(v -> {
            setupMainLayoutSetting(!layout.cbLines.isChecked());
            getActivity().finish();
            startActivity(new Intent(getContext(), MainActivity.class));
        });

        layout.languageGroup.setVisibility(View.GONE);
    }

    /**
     * Keeps the two buttons mutually exclusive and the stored flag equal to the tiles button: true
     * checks tiles, false checks lines.
     */
    private void setupMainLayoutSetting(boolean setting) {
        layout.cbTiles.setChecked(setting);
        layout.cbLines.setChecked(!setting);
        SP.setMainLayoutTiles(setting);
    }

    private void setupSettingsValues() {
        // Each entry serves both as a view id name in the layout and as the preference key.
        String[] settingsIds = new String[] {
                "setting_notif_push",
                "setting_update_autoupdates",
                "setting_update_via_mobile"
        };
        // One listener serves every button and reads the preference key from the view tag; commit
        // writes synchronously.
        View.OnClickListener onClick = click -> {
            ToggleButton button = (ToggleButton) click;
            SP.getPrefs()
                    .edit()
                    .putBoolean((String) button.getTag(), button.isChecked())
                    .commit();

            Timber.w("setupSettingsValues: %s", click.getTag()); //$NON-NLS-1$
        };

        for (String id : settingsIds) {
            // The name must match an id in the app's R class, otherwise getIdentifier returns 0
            // and no button is found.
            ToggleButton button = getView().findViewById(getResources().getIdentifier(id, "id", getContext().getPackageName())); //$NON-NLS-1$

            // The default is true unless a case below sets false, and any stored value overrides
            // it. Example: with nothing stored, push and auto-updates start checked and mobile
            // updates unchecked.
            boolean defaultValue = true;
            switch (id) {
                case "setting_show_statusbar":  //$NON-NLS-1$
                    defaultValue = false;
                    break;
                case "setting_update_via_mobile":   //$NON-NLS-1$
                    defaultValue = false;
                    break;
            }
            defaultValue = SP.getPrefs().getBoolean(id, defaultValue);

            // The tag carries the preference key to the shared listener.
            button.setTag(id);
            button.setChecked(defaultValue);
            button.setOnClickListener(onClick);
        }

        // The stored language's position is selected before the listener is attached.
        layout.settingLanguage.setSelection(getLanguagePosition());
        layout.settingLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String language = "en"; //$NON-NLS-1$
                // Positions 0, 1 and 2 map to en, uk and ru, the same mapping getLanguagePosition
                // uses; any other position falls back to en.
                switch (position) {
                    case 0: default: language = "en"; break; //$NON-NLS-1$
                    case 1: language = "uk"; break; //$NON-NLS-1$
                    case 2: language = "ru"; break; //$NON-NLS-1$
                }

                // Only a real change restarts the app: the activity finishes, a new MainActivity
                // starts with the langchanged extra and these flags, and
                // overridePendingTransition(0,0) suppresses the transition.
                if (!SP.getLanguage().equals(language)) {
                    SP.setLanguage(language);

                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("langchanged", true); //$NON-NLS-1$
                    intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION );
                    startActivity(intent);

                    getActivity().overridePendingTransition(0,0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private int getLanguagePosition() {
        // The reverse of the listener's mapping; an unknown stored code selects position 0.
        switch (SP.getLanguage()) {
            case "en": return 0; //$NON-NLS-1$
            case "uk": return 1; //$NON-NLS-1$
            case "ru": return 2; //$NON-NLS-1$
            default: return 0;
        }
    }
}
