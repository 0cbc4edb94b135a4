/*
 * Stand-in for the third-party JavaFX message box library, which no served registry holds:
 * only the call that the dashboard makes.
 */
package jfx.messagebox;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.Window;

public class MessageBox {

	/**
	 * Shows a modal window over owner with the message and an Ok button that closes it; the
	 * options are not read.
	 */
	public static void show(Window owner, String message, String title, int options) {
		Stage stage = new Stage();
		stage.initOwner(owner);
		stage.initModality(Modality.WINDOW_MODAL);
		stage.setTitle(title);
		Button ok = new Button("Ok");
		ok.setOnAction(event -> stage.close());
		VBox box = new VBox(15, new Label(message), ok);
		box.setAlignment(Pos.CENTER);
		box.setPadding(new Insets(15));
		stage.setScene(new Scene(box));
		stage.showAndWait();
	}
}
