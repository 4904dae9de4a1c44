package config;

/** The conference modes that the enterprise allows. */
public class EnterpriseConferenceModeConfig {
}
