package contactmodel;

/**
 * One field of a contact card: a fixed or a custom field, with its label, tips, value and options.
 */
public class CustomFieldBean implements Comparable<CustomFieldBean> {
    private String name;
    private String value;
    private int fieldType;
    private int customType;
    private int callMode;
    private boolean custom;
    private String fieldLabel;
    private String fieldTips;
    private java.util.ArrayList<String> optionList;
    private boolean editable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public int getCallMode() {
        return callMode;
    }

    public void setCallMode(int callMode) {
        this.callMode = callMode;
    }

    public boolean getCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public String getFieldTips() {
        return fieldTips;
    }

    public void setFieldTips(String fieldTips) {
        this.fieldTips = fieldTips;
    }

    public java.util.ArrayList<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(java.util.ArrayList<String> optionList) {
        this.optionList = optionList;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** The field's id: its field type. */
    public int getFieldId() {
        return getFieldType();
    }

    public String getFieldLable() {
        return getFieldLabel();
    }

    public void setFieldLable(String fieldLable) {
        setFieldLabel(fieldLable);
    }

    /** What a tap on the field does: its call mode. */
    public int getButtonType() {
        return getCallMode();
    }

    public void setButtonType(int buttonType) {
        setCallMode(buttonType);
    }

    /** How the field shows (0 a divider, 1 and 4 text, 2 a dialable value, 3 a mini app): its custom type. */
    public int getShowType() {
        return getCustomType();
    }

    public void setShowType(int showType) {
        setCustomType(showType);
    }

    /** Fields in the order of their ids; the divider (no field) first. */
    @Override
    public int compareTo(CustomFieldBean other) {
        return Integer.compare(getFieldId(), other.getFieldId());
    }
}
