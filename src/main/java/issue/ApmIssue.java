package issue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One issue a monitor found: its event key and data, and where it came from. Its extra carries
 * the source, the uuid and the report file that were set, as JSON.
 */
public final class ApmIssue {
    private final String eventKey;
    private JSONObject data = new JSONObject();
    private String source;
    private String uuid;
    private String filePath;

    public ApmIssue(String eventKey) {
        this.eventKey = eventKey;
    }

    public String getEventKey() {
        return eventKey;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** The source, uuid and file path that were set, as JSON; empty when none was. */
    public String getExtra() throws JSONException {
        JSONObject extra = new JSONObject();
        extra.putOpt("source", source);
        extra.putOpt("uuid", uuid);
        extra.putOpt("filePath", filePath);
        return extra.length() == 0 ? "" : extra.toString();
    }
}
