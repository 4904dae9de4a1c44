package defaults;

import config.ContactConfig;

/** The config a picker is opened with when its opener passes none. */
public class DefaultContactConfig extends ContactConfig {
}
