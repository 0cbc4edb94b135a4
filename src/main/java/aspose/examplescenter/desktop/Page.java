package aspose.examplescenter.desktop;

import javafx.scene.Node;
import javafx.scene.control.TreeItem;

/**
 * A page of the page tree, which holds its name
 */
public abstract class Page extends TreeItem<String> {

	/**
	 * Creates a page
	 * 
	 * @param name
	 *            name of page
	 */
	public Page(String name) {
		super(name);
	}

	/**
	 * Method which returns a child page
	 * 
	 * @param name
	 *            name of page
	 * @return the child page with the specified name, or null
	 */
	public Page getChild(String name) {
		// Matches the exact name and returns the first match when names repeat. A child that is
		// not a Page makes the cast throw.
		for (TreeItem<String> child : getChildren()) {
			if (child.getValue().equals(name)) {
				return (Page) child;
			}
		}
		return null;
	}

	/**
	 * Method which creates the view shown when the page is selected
	 * 
	 * @return the view of the page
	 */
	public abstract Node createView();
}
