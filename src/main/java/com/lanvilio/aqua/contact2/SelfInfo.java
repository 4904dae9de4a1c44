/*
 * Holds one profile record: identity, department, contact strings, signature, gender, contact
 * type, custom fields, a list of FieldType.Data edit fields, alias and two level codes. Strings
 * and lists start empty and the four int codes start at -1, so a no-argument instance is complete
 * but blank. The all-argument constructor and the chained setters store values exactly as given,
 * and toString prints them all in declaration order.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SelfInfo {
    @Keep
    // SelfInfo ID.
    private String mId = "";

    @Keep
    // SelfInfo's name.
    private String mName = "";

    @Keep
    // The phonetic notation of SelfInfo's name.
    private String mNamePinyin = "";

    @Keep
    // SelfInfo's department id.
    private String mDepartmentId = "";

    @Keep
    // SelfInfo's department name.
    private String mDepartmentName = "";

    @Keep
    // SelfInfo's title.
    private String mTitle = "";

    @Keep
    // SelfInfo's email.
    private String mEmail = "";

    @Keep
    // SelfInfo's phone extension.
    private String mPhoneExtension = "";

    @Keep
    // SelfInfo's account.
    private String mAccount = "";

    @Keep
    // SelfInfo's signature.
    private String mSignature = "";

    @Keep
    // SelfInfo's mobile code.
    private String mMobileCode = "";

    @Keep
    // SelfInfo's telephone.
    private String mTelephone = "";

    /**
     * Starts at -1, as contactType, smLevel and secretLevel do, and no setter limits its range.
     */
    @Keep
    // SelfInfo's gender.
    private int mGender = -1;

    @Keep
    // SelfInfo's contact type.
    private int mContactType = -1;

    /**
     * Starts as an empty list of CustomField objects, whereas SearchContactNotifyNode keeps its
     * custom fields as plain strings.
     */
    @Keep
    // SelfInfo's custom fields.
    private ArrayList<CustomField> mCustomFields = new ArrayList<>();

    /**
     * Empty until set. The constructor and setEditFields keep the caller's list itself, so its
     * later changes show here.
     */
    @Keep
    // SelfInfo's edit fields.
    private ArrayList<FieldType.Data>  mEditFields = new ArrayList<>();

    @Keep
    // SelfInfo's alias.
    private String mAlias = "";

    /**
     * Starts at -1 and changes only through the constructor or setSmLevel.
     */
    @Keep
    // SelfInfo's SM level.
    private int mSmLevel = -1;

    /**
     * SecretLevel.Invalid is -1, and the levels from ClassifiedLevel to PublicLevel run 0 to 3.
     * setSecretLevel stores any int unchecked, for example 7.
     */
    @Keep
    // SelfInfo's secret level.
    private int mSecretLevel = SecretLevel.Invalid;

    /**
     * Leaves every field at its declared default.
     */
    public SelfInfo(){
    }

    /**
     * The nineteen arguments map one to one onto the fields in declaration order. Nothing is
     * copied, trimmed or checked, so null strings stay null and print as "null".
     */
    @Keep
    public SelfInfo(String id, String name, String namePinyin, String departmentId, String departmentName, String title, String email, String phoneExtension, String account, String signature, String mobileCode, String telephone, int gender, int contactType, ArrayList<CustomField> customFields, ArrayList<FieldType.Data> editFields, String alias, int smLevel, int secretLevel){
        mId = id;
        mName = name;
        mNamePinyin = namePinyin;
        mDepartmentId = departmentId;
        mDepartmentName = departmentName;
        mTitle = title;
        mEmail = email;
        mPhoneExtension = phoneExtension;
        mAccount = account;
        mSignature = signature;
        mMobileCode = mobileCode;
        mTelephone = telephone;
        mGender = gender;
        mContactType = contactType;
        mCustomFields = customFields;
        mEditFields = editFields;
        mAlias = alias;
        mSmLevel = smLevel;
        mSecretLevel = secretLevel;
    }

    public String getAccount(){
        return mAccount;
    }

    public String getAlias(){
        return mAlias;
    }

    public int getContactType(){
        return mContactType;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change this profile.
     */
    public ArrayList<CustomField> getCustomFields(){
        return mCustomFields;
    }

    /**
     * departmentId and departmentName are set independently, so nothing keeps them in step.
     */
    public String getDepartmentId(){
        return mDepartmentId;
    }

    public String getDepartmentName(){
        return mDepartmentName;
    }

    /**
     * Also returns the live list.
     */
    public ArrayList<FieldType.Data> getEditFields(){
        return mEditFields;
    }

    public String getEmail(){
        return mEmail;
    }

    public int getGender(){
        return mGender;
    }

    public String getId(){
        return mId;
    }

    /**
     * mobileCode and telephone are separate strings, and nothing here derives one from the other.
     */
    public String getMobileCode(){
        return mMobileCode;
    }

    public String getName(){
        return mName;
    }

    public String getNamePinyin(){
        return mNamePinyin;
    }

    public String getPhoneExtension(){
        return mPhoneExtension;
    }

    /**
     * Returns the raw int, so compare it with the SecretLevel constants rather than assuming it
     * lies in 0 to 3.
     */
    public int getSecretLevel(){
        return mSecretLevel;
    }

    public String getSignature(){
        return mSignature;
    }

    public int getSmLevel(){
        return mSmLevel;
    }

    public String getTelephone(){
        return mTelephone;
    }

    public String getTitle(){
        return mTitle;
    }

    /**
     * Each setter returns this, so a profile can be filled in one chain, for example new
     * SelfInfo().setId("1").setName("abc").setGender(0).
     */
    public SelfInfo setAccount(String account){
        mAccount = account;
        return this;
    }

    public SelfInfo setAlias(String alias){
        mAlias = alias;
        return this;
    }

    public SelfInfo setContactType(int contactType){
        mContactType = contactType;
        return this;
    }

    /**
     * Swaps in the caller's list, so passing null makes getCustomFields return null.
     */
    public SelfInfo setCustomFields(ArrayList<CustomField> customFields){
        mCustomFields = customFields;
        return this;
    }

    public SelfInfo setDepartmentId(String departmentId){
        mDepartmentId = departmentId;
        return this;
    }

    public SelfInfo setDepartmentName(String departmentName){
        mDepartmentName = departmentName;
        return this;
    }

    public SelfInfo setEditFields(ArrayList<FieldType.Data> editFields){
        mEditFields = editFields;
        return this;
    }

    public SelfInfo setEmail(String email){
        mEmail = email;
        return this;
    }

    public SelfInfo setGender(int gender){
        mGender = gender;
        return this;
    }

    public SelfInfo setId(String id){
        mId = id;
        return this;
    }

    public SelfInfo setMobileCode(String mobileCode){
        mMobileCode = mobileCode;
        return this;
    }

    public SelfInfo setName(String name){
        mName = name;
        return this;
    }

    public SelfInfo setNamePinyin(String namePinyin){
        mNamePinyin = namePinyin;
        return this;
    }

    public SelfInfo setPhoneExtension(String phoneExtension){
        mPhoneExtension = phoneExtension;
        return this;
    }

    public SelfInfo setSecretLevel(int secretLevel){
        mSecretLevel = secretLevel;
        return this;
    }

    public SelfInfo setSignature(String signature){
        mSignature = signature;
        return this;
    }

    public SelfInfo setSmLevel(int smLevel){
        mSmLevel = smLevel;
        return this;
    }

    public SelfInfo setTelephone(String telephone){
        mTelephone = telephone;
        return this;
    }

    public SelfInfo setTitle(String title){
        mTitle = title;
        return this;
    }

    /**
     * Prints fields in declaration order, each followed by a comma. A blank instance ends with
     * ...gender=-1,contactType=-1,customFields=[],editFields=[],alias=,smLevel=-1,secretLevel=-1,}.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("SelfInfo");
        buffer.append("{");
        buffer.append("id=").append(mId).append(",");
        buffer.append("name=").append(mName).append(",");
        buffer.append("namePinyin=").append(mNamePinyin).append(",");
        buffer.append("departmentId=").append(mDepartmentId).append(",");
        buffer.append("departmentName=").append(mDepartmentName).append(",");
        buffer.append("title=").append(mTitle).append(",");
        buffer.append("email=").append(mEmail).append(",");
        buffer.append("phoneExtension=").append(mPhoneExtension).append(",");
        buffer.append("account=").append(mAccount).append(",");
        buffer.append("signature=").append(mSignature).append(",");
        buffer.append("mobileCode=").append(mMobileCode).append(",");
        buffer.append("telephone=").append(mTelephone).append(",");
        buffer.append("gender=").append(mGender).append(",");
        buffer.append("contactType=").append(mContactType).append(",");
        buffer.append("customFields=").append(mCustomFields).append(",");
        buffer.append("editFields=").append(mEditFields).append(",");
        buffer.append("alias=").append(mAlias).append(",");
        buffer.append("smLevel=").append(mSmLevel).append(",");
        buffer.append("secretLevel=").append(mSecretLevel).append(",");
        buffer.append("}");
        return buffer.toString();
    }

}
