package aspose.examplescenter.desktop;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.TreeView;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

/**
 * The dashboard, which shows the examples found beside the program as a tree
 */
public class Dashboard extends Application {

	/**
	 * Set by start. It stays null until JavaFX calls start.
	 */
	private static Dashboard dashboard;

	private static Stage primaryStage;

	private StackPane layers;

	private StackPane modalLayer;

	/**
	 * Starts the dashboard
	 * 
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String[] args) {
		launch(args);
	}

	/**
	 * Method which returns the running dashboard
	 * 
	 * @return the running dashboard
	 */
	public static Dashboard getDashboard() {
		return dashboard;
	}

	/**
	 * Method which returns the window of the dashboard
	 * 
	 * @return the window of the dashboard
	 */
	public static Stage getPrimaryStage() {
		return primaryStage;
	}

	/**
	 * Shows the page tree and the view of the selected page, then loads the examples
	 */
	@Override
	public void start(Stage stage) {
		dashboard = this;
		primaryStage = stage;

		Pages pages = new Pages();
		TreeView<String> tree = new TreeView<String>(pages.getRoot());
		pages.getRoot().setExpanded(true);
		BorderPane content = new BorderPane();
		content.setLeft(tree);
		// Clearing the selection empties the view. Every tree item must be a Page, or the cast
		// throws.
		tree.getSelectionModel().selectedItemProperty().addListener(
				(observable, oldItem, newItem) -> content.setCenter(newItem == null ? null : ((Page) newItem).createView()));

		layers = new StackPane(content);
		stage.setTitle(StringLiterals.Window_Title);
		stage.setScene(new Scene(layers, 1000, 700));
		stage.show();

		// The message is added and the load is queued with runLater, so the window and message can
		// appear before parsing occupies the FX thread.
		showModalMessage(new MessageDialog(stage, "Loading the examples, please wait..."));
		Platform.runLater(() -> {
			try {
				pages.parseSamples();
			} catch (Exception ex) {
				// A failed load is only printed. The message is taken away in either case.
				ex.printStackTrace();
			}
			hideModalMessage();
		});
	}

	/**
	 * Lays a node over the window
	 * 
	 * @param message
	 *            the node to show
	 */
	public void showModalMessage(Node message) {
		// Only one overlay is kept, so any earlier one is removed first.
		hideModalMessage();
		modalLayer = new StackPane(message);
		modalLayer.setStyle("-fx-background-color: rgba(0, 0, 0, 0.4);");
		message.setStyle("-fx-background-color: white; -fx-padding: 10;");
		layers.getChildren().add(modalLayer);
	}

	/**
	 * Takes away the node laid over the window
	 */
	public void hideModalMessage() {
		// When there is no overlay, modalLayer is null and this remove does nothing.
		layers.getChildren().remove(modalLayer);
		modalLayer = null;
	}
}
