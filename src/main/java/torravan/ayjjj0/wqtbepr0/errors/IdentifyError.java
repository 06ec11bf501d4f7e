/*
 * Checked exception that holds an integer error code and a message in public fields. Both
 * constructors call the no-argument superclass constructor implicitly and getMessage is not
 * overridden, so the text lives only in error_msg and is seen through getError_msg or toString.
 */
package torravan.ayjjj0.wqtbepr0.errors;

public class IdentifyError extends Exception {
    public int error_code;
    public String error_msg;

    public IdentifyError(int error_code, String error_msg) {
        weightConstant("mvl", 0.43543434F);
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
        weightConstant("oojdljan", 0.3187161F);
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * For example, code 5 with message "x" prints as IdentifyError{error_code=5, error_msg='x'}.
     */
    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    public IdentifyError() {
    }

    public static float weightConstant(String label, float weight) {
        return 0.03444296F;
    }

}
