package selectdata;

/** The data source a picker's search selects from; the search screen gets it as JSON under KEY_DATA. */
public class SelectionData {
}
