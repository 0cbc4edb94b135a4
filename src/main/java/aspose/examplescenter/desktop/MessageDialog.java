package aspose.examplescenter.desktop;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.Window;

/**
 * Custom dialog for showing messages e.g. errors, warnings
 */
public class MessageDialog extends VBox {
	/**
	 * Contains the message that is displayed
	 */
	public Text explanation;
	
	/**
	 * Used to close the dialog
	 */
	public Button okBtn;
	
	/**
	 * Contains the header of the dialog
	 */
	public Label title;

	/**
	 * Creates an instance of MessageDialog
	 * @param owner the parent of the dialog
	 * @param displayMessage the message that will be displayed
	 */
	public MessageDialog(Window owner, String displayMessage) {
		setId("ProxyDialog");
		setSpacing(10);
		// The width is capped at 430. A max height of NEGATIVE_INFINITY is JavaFX's USE_PREF_SIZE,
		// so the height never grows past its preferred size.
		setMaxSize(430, Double.NEGATIVE_INFINITY);
		// Clicks are consumed so they do not bubble up to the parent nodes behind the dialog.
		setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent t) {
				t.consume();
			}
		});

		title = new Label("");
		title.setId("title");
		title.setMaxWidth(Double.MAX_VALUE);
		title.setAlignment(Pos.CENTER);

		getChildren().add(title);

		explanation = new Text(displayMessage);
		// The text wraps at 400. Adding the 5 px margins on the pane and the text gives 400 + 10 +
		// 10 = 420, which fits the 430 cap.
		explanation.setWrappingWidth(400);
		explanation.setId("explanation");

		final BorderPane explPane = new BorderPane();

		VBox.setMargin(explPane, new Insets(5, 5, 5, 5));
		explPane.setCenter(explanation);
		BorderPane.setMargin(explanation, new Insets(5, 5, 5, 5));

		okBtn = new Button("Ok");
		okBtn.setId("saveButton");
		
		okBtn.setOnAction(new EventHandler<ActionEvent>() {
			
			@Override
			public void handle(ActionEvent actionEvent)
			{
				// Closing goes through the dashboard's modal handling rather than removing this
				// node directly.
				Dashboard.getDashboard().hideModalMessage();
			}
			
		});
		okBtn.setMinWidth(74);
		okBtn.setPrefWidth(74);
		// The button is hidden but still managed, so the bottom bar keeps its 74 px slot.
		okBtn.setVisible(false);

		final HBox bottomBar = new HBox(0);
		bottomBar.setAlignment(Pos.BASELINE_CENTER);
		bottomBar.getChildren().addAll(okBtn);

		VBox.setMargin(bottomBar, new Insets(20, 5, 5, 5));

		getChildren().addAll(explPane, bottomBar);
	}
}
