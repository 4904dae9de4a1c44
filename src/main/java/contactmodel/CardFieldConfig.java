package contactmodel;

/**
 * A field of the contact card as the directory configures it: its name, order, type, level and call mode.
 */
public class CardFieldConfig {
    private String fieldName;
    private int order;
    private int fieldType;
    private int level;
    private int callMode;
    private int customType;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCallMode() {
        return callMode;
    }

    public void setCallMode(int callMode) {
        this.callMode = callMode;
    }

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    /** The field the config is for: its field type. */
    public int getFieldId() {
        return fieldType;
    }

    /** The field's label: the config's field name. */
    public String getFieldLable() {
        return fieldName;
    }

    /** What a tap on the field does (1 dial it, 2 start a meeting with it): its call mode. */
    public int getButtonType() {
        return callMode;
    }
}
