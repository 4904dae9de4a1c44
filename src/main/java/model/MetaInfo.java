package model;

/** The scheduler's meta information for the account. */
public class MetaInfo {
}
