/*
 * Asks the SOAP download service for the latest Java release of a product. Unless a file of that
 * name is already in the product's lib folder, it downloads the release there and deletes the
 * other files in lib whose names begin with the product name. The file name comes from the last
 * segment of the download link, so only a new name counts as a new release.
 */
package aspose.updatemanager;

import aspose.downloadservice.DownloadServiceSoap;
import aspose.downloadservice.ProductRelease;
import aspose.examplescenter.common.ExamplesConfig;
import aspose.examplescenter.common.Util;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

/**
 * Puts the latest release of a product's component into the lib folder of its examples.
 */
public class ComponentUpdater {

    public void updateComponent(String product) throws Exception {
        // The WSDL is read from the service address plus ?wsdl, and the QName must match the
        // serviceName and namespace that the server publishes.
        DownloadServiceSoap service = Service.create(new URL(ExamplesConfig.getDownloadService() + "?wsdl"),
                new QName(DownloadServiceSoap.NAMESPACE, "DownloadService")).getPort(DownloadServiceSoap.class);
        ProductRelease release = service.getProductResourceFile("Java", product);
        if (release == null || release.getDownloadLink() == null) {
            throw new Exception("The download service has no release of " + product + ".");
        }

        String link = release.getDownloadLink();
        File lib = new File(new File(Util.getPathOfRunningJar()).getParentFile(), product + File.separator + "lib");
        File component = new File(lib, link.substring(link.lastIndexOf('/') + 1));
        // Presence alone counts as up to date; the file's content is not compared.
        if (component.exists()) {
            System.out.println(product + " " + release.getVersionNumber() + " is up to date.");
            return;
        }

        lib.mkdirs();
        // Copying to a .part file and moving it afterwards means an interrupted download never
        // leaves a file under the component's name, which the check above would then accept as
        // current.
        File download = new File(lib, component.getName() + ".part");
        try (InputStream in = new URL(link).openStream()) {
            Files.copy(in, download.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.move(download.toPath(), component.toPath());

        // The files of older releases carry the product's name too
        for (File old : lib.listFiles()) {
            // The match ignores case; with a new Aspose.Words-1.0.jar, an older
            // aspose.words-0.9.jar is deleted, and so is any other file whose name starts that
            // way.
            if (!old.equals(component) && old.getName().toLowerCase().startsWith(product.toLowerCase())) {
                old.delete();
            }
        }
        System.out.println("Downloaded " + product + " " + release.getVersionNumber() + " into " + lib);
    }
}
