/*
 * Prints a fixed version string to standard output when run.
 */
package air.wrathofodinnew.en;

public class GetVersionCode {

	public static void main(String[] args) {
		String version = "3.0.5";
		System.out.println(version);
	}

}
