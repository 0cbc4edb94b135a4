package aspose.examplescenter.common;

import java.io.File;

public class Util {

    /**
     * The path of the jar (or classes folder) that the program runs from.
     */
    public static String getPathOfRunningJar() throws Exception {
        // When running from a jar, this is the jar file itself, so callers take its parent folder.
        return new File(Util.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }

    /**
     * Deletes the folder with all it holds; does nothing when it is not there.
     */
    public static void deleteFolderRecursive(File folder) {
        // For a plain file this is null, so the file is just deleted. A delete that fails is not
        // reported.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFolderRecursive(file);
            }
        }
        folder.delete();
    }
}
