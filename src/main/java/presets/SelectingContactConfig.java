package presets;

import config.ContactConfig;

/** The config the contact pickers are opened with unless the opener gives its own. */
public class SelectingContactConfig extends ContactConfig {
}
