/*
 * Declares the single SOAP operation of the download service, which takes a platform and a product
 * name. ComponentUpdater builds a client proxy from this interface and VendorServer implements it,
 * so both sides share the same operation, element names and namespace.
 */
package aspose.downloadservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The port of the download service, which answers with a product's latest release.
 */
@WebService(name = "DownloadServiceSoap", targetNamespace = DownloadServiceSoap.NAMESPACE)
public interface DownloadServiceSoap {

    String NAMESPACE = "urn:downloadservice";

    @WebMethod(operationName = "GetProductResourceFile")
    @WebResult(name = "GetProductResourceFileResult")
    @RequestWrapper(localName = "GetProductResourceFile", className = "aspose.downloadservice.GetProductResourceFile")
    @ResponseWrapper(localName = "GetProductResourceFileResponse", className = "aspose.downloadservice.GetProductResourceFileResponse")
    ProductRelease getProductResourceFile(@WebParam(name = "platform") String platform,
                                          @WebParam(name = "productName") String productName);
}
