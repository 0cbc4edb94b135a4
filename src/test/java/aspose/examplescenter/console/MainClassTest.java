/*
 * End-to-end test of the console MainClass against a local server started by stubs/serve.sh on a
 * free port. A first run with "all" must clone Aspose.Words, download its component, pass its
 * three examples and report that Aspose.Slides cannot be cloned. A second run for Aspose.Words
 * alone must pull, find the component current and pass again.
 */
package aspose.examplescenter.console;

import static org.junit.Assert.assertTrue;

import aspose.examplescenter.common.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class MainClassTest {

    @Test
    public void testsEachProductAgainstTheStandIn() throws Exception {
        File site = new File("target/stub-site-test");
        Util.deleteFolderRecursive(site);
        // target is the parent of the classes folder the program runs from, so the product folder
        // lands here; removing it makes the first run clone instead of pull.
        Util.deleteFolderRecursive(new File("target/Aspose.Words"));
        int port;
        // Binding port 0 and closing the socket again picks a port that is free at that moment.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process server = new ProcessBuilder("bash", "stubs/serve.sh", "" + port, site.getPath())
                .redirectErrorStream(true).redirectOutput(new File("target/stub-site-test.log")).start();
        try {
            // Polls every 500 ms until a connection succeeds, and fails after 120 tries (about a
            // minute) or as soon as the server process has exited.
            for (int i = 0; ; i++) {
                try (Socket socket = new Socket("localhost", port)) {
                    break;
                } catch (Exception ex) {
                    assertTrue("the stand-in did not start", i < 120 && server.isAlive());
                    Thread.sleep(500);
                }
            }
            // ExamplesConfig reads these properties on every call, so both clients now use the
            // local server.
            System.setProperty("examples.repositories", "http://localhost:" + port + "/repositories/");
            System.setProperty("download.service", "http://localhost:" + port + "/DownloadService");

            String first = run("all");
            assertTrue(first, first.contains("Cloned the examples of Aspose.Words"));
            assertTrue(first, first.contains("Downloaded Aspose.Words 1.0"));
            assertTrue(first, first.contains("HelloWorld: passed") && first.contains("CreateDocument: passed")
                    && first.contains("CountWords: passed"));
            assertTrue(first, first.contains("The examples of Aspose.Slides could not be cloned"));

            String second = run("Aspose.Words");
            assertTrue(second, second.contains("Pulled the examples of Aspose.Words"));
            assertTrue(second, second.contains("Aspose.Words 1.0 is up to date.") && second.contains("CountWords: passed"));
        } finally {
            // The finally block stops the server even when an assertion fails.
            server.destroy();
        }
    }

    /**
     * Captures System.out while MainClass runs and returns what was printed.
     */
    private static String run(String argument) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            MainClass.main(new String[] {argument});
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
