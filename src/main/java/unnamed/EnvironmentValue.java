/*
 * Selects, once at class load, one of three encoded constant strings based on a value derived from
 * DefaultValues.DEFAULT_VALUE, and stores it in the static field current.
 */
package unnamed;

public abstract class EnvironmentValue {

    public static String current;

    static {
        // Cases 0, 5 and 6 share the first string, case 1 gets the second, and cases 2 to 4 get
        // the third. Any other value goes to reportUnexpected without assigning current.
        switch (AbstractCodec.decrementNonZero(DefaultValues.DEFAULT_VALUE)) {
            case 0:
            case 5:
            case 6:
                current = "aHR0cHM6Ly9pZC5zYmVyLnJ1Lw==";
                break;
            case 1:
                current = "aHR0cHM6Ly9pZC1wc2kuc2Jlci5ydS8=";
                break;
            case 2:
            case 3:
            case 4:
                current = "aHR0cHM6Ly9pZC1pZnQuc2Jlci5ydS8=";
                break;
            default:
                NoWhenBranchFailures.reportUnexpected();
        }
    }
}
