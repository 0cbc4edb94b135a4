package aspose.examplescenter.desktop;

/**
 * Contains strings that are used in the user interface
 *
 */
public class StringLiterals {
	/**
	 * A single shared constant, so changing it updates every place that references it.
	 */
	public static final String Window_Title = "Aspose Examples";
}
