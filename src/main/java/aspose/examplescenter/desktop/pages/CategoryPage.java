package aspose.examplescenter.desktop.pages;

import aspose.examplescenter.desktop.Page;
import javafx.scene.Node;
import javafx.scene.control.Label;

/**
 * Page of a product or a folder of examples
 */
public class CategoryPage extends Page {

	/**
	 * Creates a category page
	 * 
	 * @param name
	 *            name of the category
	 */
	public CategoryPage(String name) {
		super(name);
	}

	/**
	 * The view shows the name of the category
	 */
	@Override
	public Node createView() {
		// Shows only the name. The examples are reached through this page's children in the tree.
		Label label = new Label(getValue());
		label.setStyle("-fx-font-size: 18; -fx-padding: 10;");
		return label;
	}
}
