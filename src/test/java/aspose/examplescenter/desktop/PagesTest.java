/*
 * Tests Pages, which reads each product's Examples.xml from beside the folder the program runs
 * from and builds the page tree. One test checks the order and titles of the pages and the source
 * folders derived from FolderName. The other feeds a broken Examples.xml and expects one message
 * box titled "Load Examples" and the product folder to be deleted.
 */
package aspose.examplescenter.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import aspose.examplescenter.common.Util;
import aspose.examplescenter.desktop.pages.SamplePage;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.scene.control.TreeItem;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.Test;

public class PagesTest {

	/**
	 * Writes Examples.xml into a freshly emptied product folder, next to the folder that Util
	 * reports as the running location.
	 */
	private static File product(String name, String examplesXml) throws Exception {
		File folder = new File(new File(Util.getPathOfRunningJar()).getParentFile(), name);
		Util.deleteFolderRecursive(folder);
		folder.mkdirs();
		Files.writeString(new File(folder, "Examples.xml").toPath(), examplesXml);
		return folder;
	}

	/**
	 * Lists the titles of a page's children in tree order.
	 */
	private static List<String> names(Page page) {
		return page.getChildren().stream().map(TreeItem::getValue).collect(Collectors.toList());
	}

	private static File source(TreeItem<String> page) throws Exception {
		return ((SamplePage) page).getSourceFolder().getCanonicalFile();
	}

	@Test
	public void loadsExamplesThenFoldersOfAProduct() throws Exception {
		File folder = product("Aspose.Cells", "<Data>"
				+ "<Examples><Example><Title>  Hello World </Title><FolderName>HelloWorld</FolderName></Example></Examples>"
				+ "<Folders><Folder><Title>Tables</Title><FolderName>Tables</FolderName>"
				+ "<Folders><Folder><Title>Cells</Title><FolderName>Cells</FolderName>"
				+ "<Examples><Example><Title>Merge</Title><FolderName>MergeCells</FolderName></Example></Examples>"
				+ "</Folder></Folders>"
				+ "<Examples><Example><Title>Add Row</Title><FolderName>AddRow</FolderName></Example></Examples>"
				+ "</Folder></Folders></Data>");
		Pages pages = new Pages();
		pages.parseSamples();
		// The folder is removed straight after parsing, so the assertions rely only on the tree
		// and on path arithmetic.
		Util.deleteFolderRecursive(folder);

		Page cells = pages.getPage("Aspose.Cells");
		// Top-level examples come before folders, and the title "  Hello World " is expected
		// trimmed.
		assertEquals(List.of("Hello World", "Tables"), names(cells));
		// The expected source folder is src, then the lower-cased FolderName, then java, so
		// HelloWorld gives src/helloworld/java.
		assertEquals(new File(folder, "src/helloworld/java").getCanonicalFile(), source(cells.getChildren().get(0)));
		Page tables = cells.getChild("Tables");
		// Within a folder, its examples (Add Row) come before its subfolders (Cells), even though
		// the XML lists the subfolders first.
		assertEquals(List.of("Add Row", "Cells"), names(tables));
		assertEquals(new File(folder, "src/tables/addrow/java").getCanonicalFile(), source(tables.getChildren().get(0)));
		// Nested folder names chain together: Tables, Cells and MergeCells give
		// src/tables/cells/mergecells/java.
		assertEquals(new File(folder, "src/tables/cells/mergecells/java").getCanonicalFile(),
				source(tables.getChild("Cells").getChildren().get(0)));
	}

	@Test
	public void deletesAProductThatFailsToLoadAndSaysSoOnce() throws Exception {
		File folder = product("Aspose.Pdf", "<Data><Examples>");
		List<String> messages = new ArrayList<String>();
		// Parsing runs on the FX thread, and the message box blocks in showAndWait; the runLater
		// queued just before it fires inside that nested loop, records each window's title and
		// closes it so parsing can finish.
		FutureTask<Void> load = new FutureTask<Void>(() -> {
			// runs inside the message box's own event loop, and closes it
			Platform.runLater(() -> {
				// The list is copied because closing a window removes it from Window.getWindows().
				for (Window window : new ArrayList<Window>(Window.getWindows())) {
					messages.add(((Stage) window).getTitle());
					((Stage) window).close();
				}
			});
			new Pages().parseSamples();
			return null;
		});
		// startup starts the FX toolkit and queues the task on its thread; the test then waits at
		// most 30 seconds for it.
		Platform.startup(() -> Platform.runLater(load));
		load.get(30, TimeUnit.SECONDS);

		// Exactly one window titled "Load Examples" means the error was shown once.
		assertEquals(List.of("Load Examples"), messages);
		assertFalse(folder.exists());
	}
}
