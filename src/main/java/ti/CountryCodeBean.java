/*
 * Holds one country's dialing code as four strings, with no parsing or validation; getChineseName
 * and getEnglishName read the same fields as getCnName and getEnName.
 */
package ti;

/** A country's dialing code: the ISO code, its Chinese and English names and the number. */
public class CountryCodeBean {

    private String code;
    private String cnName;
    private String enName;
    private String number;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getChineseName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnglishName() {
        return enName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        // Only code and number are printed, the two names are left out, and a null field prints as
        // "null".
        return "CountryCodeBean{code=" + code + ", number=" + number + "}";
    }
}
