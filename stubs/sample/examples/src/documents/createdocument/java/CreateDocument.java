/*
 * Writes Document.txt into the working folder and prints its path.
 */
import java.nio.file.Files;
import java.nio.file.Path;

public class CreateDocument {
    public static void main(String[] args) throws Exception {
        Path document = Files.writeString(Path.of("Document.txt"), "A new document\n");
        System.out.println("Created " + document.toAbsolutePath());
    }
}
