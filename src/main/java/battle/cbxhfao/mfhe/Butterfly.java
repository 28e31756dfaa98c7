/*
 * Holds a status word and a payload string; the two setters return the same instance, so calls can
 * be chained before getMoth and getJaw read the results.
 */
package battle.cbxhfao.mfhe;

public class Butterfly {
    private String status = "";
    private String payload = "";

    public Butterfly dipInOften(String key, String value){
        status = "cannot_replaceWhat";
        // Joins key and value with a pipe and escapes every double quote in value as three
        // backslashes plus the quote, so k with a"b gives k|a\\\"b; a null value throws.
        setJaw(key + "|" + value.replace("\"", "\\\\\\\""));
        return this;
    }

    public Butterfly sincere(){
        status = "recharge_fail";
        return this;
    }

    public void setJaw(String payload){
        this.payload = payload;
    }

    public String getMoth(){
        return status;
    }

    public String getJaw(){
        return payload;
    }
}
