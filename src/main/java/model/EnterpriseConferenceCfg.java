package model;

/** The enterprise's conference configuration. */
public class EnterpriseConferenceCfg {
}
