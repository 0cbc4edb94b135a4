/*
 * Tests ExampleRunner on small sources written into target/runner-test. The first test checks that
 * a failing example is reported with its exit code, that the next example still runs and that a
 * class without main is not run. The second checks that a source that does not compile makes the
 * runner throw.
 */
package aspose.examplescenter.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class ExampleRunnerTest {

    private final File base = new File("target/runner-test");

    private void write(String path, String source) throws Exception {
        File file = new File(base, path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), source);
    }

    @Test
    public void reportsAFailedExampleAndRunsTheNext() throws Exception {
        // Clearing the folder first keeps sources from an earlier run or from the other test out
        // of the compile.
        Util.deleteFolderRecursive(base);
        // The exit status 3 must appear in the printed verdict.
        write("src/a/java/AFails.java", "public class AFails { public static void main(String[] a) { System.exit(3); } }");
        write("src/b/java/BPasses.java", "public class BPasses { public static void main(String[] a) { } }");
        write("src/b/java/Helper.java", "public class Helper { }");
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // This captures only the runner's own verdict lines, because the children write to the
        // inherited real stdout.
        System.setOut(new PrintStream(buffer, true));
        try {
            new ExampleRunner().compileAndRunAllExamples(base.getPath());
        } finally {
            System.setOut(out);
        }
        String printed = buffer.toString();
        assertTrue(printed, printed.contains("AFails: failed (exit code 3)") && printed.contains("BPasses: passed"));
        // Helper has no main, so no line may mention it.
        assertFalse(printed, printed.contains("Helper"));
    }

    @Test(expected = Exception.class)
    public void throwsOnACompileError() throws Exception {
        Util.deleteFolderRecursive(base);
        write("src/a/java/Broken.java", "public class Broken {");
        new ExampleRunner().compileAndRunAllExamples(base.getPath());
    }
}
