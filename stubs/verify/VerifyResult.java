// Stand-in for the vivo download manager's check result of a finished file (SDK not available). The app's
// download listeners only pass it on, so it has no members here.
package verify;

public class VerifyResult {
}
