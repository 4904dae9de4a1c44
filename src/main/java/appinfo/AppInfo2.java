package appinfo;

/** The app's information as the cloud answers it. */
public class AppInfo2 {
}
