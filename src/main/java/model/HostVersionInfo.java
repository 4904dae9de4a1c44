package model;

/** The version of the host that the account's services run on. */
public class HostVersionInfo {
}
