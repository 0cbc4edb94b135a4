package aspose.examplescenter.common;

/**
 * The folders of the products' examples, relative to the folder of the running jar, and the
 * addresses of the servers that the console runner talks to.
 */
public class ExamplesConfig {
    // Each folder is the product's name, so that a step handed the name alone finds it.
    public static final String AsposeWordsLocal = "Aspose.Words";
    public static final String AsposeCellsLocal = "Aspose.Cells";
    public static final String AsposePdfLocal = "Aspose.Pdf";
    public static final String AsposeSlidesLocal = "Aspose.Slides";
    public static final String AsposeEmailLocal = "Aspose.Email";
    public static final String AsposeBarcodeLocal = "Aspose.BarCode";
    public static final String AsposeImagingLocal = "Aspose.Imaging";

    /**
     * The address under which each product's Git repository stands by its name.
     */
    public static String getExamplesRepositories() {
        // The product's name is appended to this address, so it must end with a slash.
        return System.getProperty("examples.repositories", "http://localhost:8080/repositories/");
    }

    /**
     * The address of the SOAP download service.
     */
    public static String getDownloadService() {
        // The client appends "?wsdl" to this address to fetch the service description.
        return System.getProperty("download.service", "http://localhost:8080/DownloadService");
    }
}
