/*
 * Compiles every .java file under a product's src folder into a fresh classes folder, using the
 * system compiler. It then finds the compiled classes that have a public static main(String[]) and
 * runs each one in a child JVM, printing passed or failed for it. One class path, the jars in lib
 * followed by classes, serves compiling, discovery and running. A compile error throws before
 * anything runs, while a failing example is only reported and the rest still run.
 */
package aspose.examplescenter.common;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

/**
 * Compiles the examples of a product and runs each one in a java process of its own.
 */
public class ExampleRunner {

    public void compileAndRunAllExamples(String baseFolderOfProduct) throws Exception {
        File base = new File(baseFolderOfProduct).getAbsoluteFile();
        File classes = new File(base, "classes");
        // Wiping classes first stops class files left over from deleted sources from being found
        // and run.
        Util.deleteFolderRecursive(classes);
        classes.mkdirs();

        // The component's jars in lib, then the compiled examples
        List<String> classPath = new ArrayList<String>();
        File[] jars = new File(base, "lib").listFiles((dir, name) -> name.endsWith(".jar"));
        // listFiles gives null when lib is missing, so the examples then compile against classes
        // alone.
        if (jars != null) {
            for (File jar : jars) {
                classPath.add(jar.getPath());
            }
        }
        classPath.add(classes.getPath());
        String cp = String.join(File.pathSeparator, classPath);

        List<String> arguments = new ArrayList<String>(List.of("-d", classes.getPath(), "-cp", cp));
        try (Stream<Path> files = Files.walk(new File(base, "src").toPath())) {
            arguments.addAll(files.map(Path::toString).filter(f -> f.endsWith(".java")).collect(Collectors.toList()));
        }
        // Null streams make the compiler use the standard streams for its diagnostics; any nonzero
        // status aborts the whole run.
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, arguments.toArray(new String[0])) != 0) {
            throw new Exception("The examples in " + baseFolderOfProduct + " could not be compiled.");
        }

        List<String> mainClasses = new ArrayList<String>();
        // The loader's parent is the platform loader, so example classes are resolved only from
        // classPath and never from this program's own class path.
        try (Stream<Path> files = Files.walk(classes.toPath());
             URLClassLoader loader = new URLClassLoader(urls(classPath), ClassLoader.getPlatformClassLoader())) {
            // Sorting runs the examples in path order; for example, a/java/AFails runs before
            // b/java/BPasses.
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                String name = classes.toPath().relativize(file).toString();
                if (!name.endsWith(".class")) {
                    continue;
                }
                // Drops the 6 characters of ".class" and turns separators into dots, so
                // a/b/C.class becomes a.b.C.
                name = name.substring(0, name.length() - 6).replace(File.separatorChar, '.');
                try {
                    // The class is loaded without being initialised, so no static initialiser runs
                    // here; getMethod sees only public methods.
                    Method main = Class.forName(name, false, loader).getMethod("main", String[].class);
                    // A public main that is not static cannot be launched, so its class is
                    // skipped.
                    if (Modifier.isStatic(main.getModifiers())) {
                        mainClasses.add(name);
                    }
                } catch (NoSuchMethodException ex) {
                    // not an example
                }
            }
        }

        // The children run on the same JVM as this process, located through java.home.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        for (String name : mainClasses) {
            // inheritIO connects each child to this process's real console, so its output bypasses
            // a redirected System.out; the children run one at a time.
            Process process = new ProcessBuilder(java, "-cp", cp, name)
                    .directory(base).inheritIO().start();
            int exitCode = process.waitFor();
            System.out.println(name + (exitCode == 0 ? ": passed" : ": failed (exit code " + exitCode + ")"));
        }
    }

    /**
     * For a folder that exists, toURI ends the URL with '/', which URLClassLoader needs in order
     * to treat it as a directory rather than a jar.
     */
    private static URL[] urls(List<String> classPath) throws Exception {
        URL[] urls = new URL[classPath.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = new File(classPath.get(i)).toURI().toURL();
        }
        return urls;
    }
}
