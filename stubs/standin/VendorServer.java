/*
 * Stand-in for the vendor's servers, which can't be reached from here: its Git host and its
 * download service, on localhost. It serves the files of a folder as they are (the release files,
 * and bare Git repositories under repositories/ over plain HTTP) and publishes the download
 * service at /DownloadService, answering from the release files it serves.
 */
package standin;

import aspose.downloadservice.DownloadServiceSoap;
import aspose.downloadservice.ProductRelease;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.module.ModuleDescriptor;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

@WebService(endpointInterface = "aspose.downloadservice.DownloadServiceSoap",
        serviceName = "DownloadService", targetNamespace = DownloadServiceSoap.NAMESPACE)
public class VendorServer implements DownloadServiceSoap {

    private final File folder;
    private final String address;

    public VendorServer(File folder, String address) {
        this.folder = folder;
        this.address = address;
    }

    /**
     * The newest release file of the product, named <product>-<version>.jar.
     */
    @Override
    public ProductRelease getProductResourceFile(String platform, String productName) {
        ProductRelease newest = null;
        String prefix = productName + "-";
        for (String name : folder.list()) {
            if (name.startsWith(prefix) && name.endsWith(".jar")) {
                String version = name.substring(prefix.length(), name.length() - 4);
                if (newest == null || ModuleDescriptor.Version.parse(version)
                        .compareTo(ModuleDescriptor.Version.parse(newest.getVersionNumber())) > 0) {
                    newest = new ProductRelease();
                    newest.setVersionNumber(version);
                    newest.setDownloadLink(address + name);
                }
            }
        }
        return newest;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath());
        if (file.isFile()) {
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }

    /**
     * Arguments: the port (default 8080) and the folder to serve (default the working folder).
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = new File(args.length > 1 ? args[1] : ".");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        VendorServer vendor = new VendorServer(folder, "http://localhost:" + port + "/");
        server.createContext("/", vendor::serveFile);
        Endpoint.create(vendor).publish(server.createContext("/DownloadService"));
        server.start();
        System.out.println("Serving " + folder.getAbsolutePath() + " at http://localhost:" + port + "/");
    }
}
