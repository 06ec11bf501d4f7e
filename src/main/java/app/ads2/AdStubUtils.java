/*
 * Static helpers that ignore their arguments: each returns a fixed constant, so calling them
 * neither changes state nor depends on input.
 */
package app.ads2;

public final class AdStubUtils {

    public static boolean isDisabled(double a1,long a2,double a3){
        return false;
    }

    public static float getScore(int a1,String a2){
        return 0.6094317F;
    }

    public static double getRatio(boolean a1,boolean a2){
        return 0.1733007035634796;
    }

    public static boolean checkConfig(String a1,boolean a2,long a3,float a4){
        return true;
    }
}
