/*
 * JAXB bean for one release as the service returns it. The fields are bound directly, not through
 * the accessors, and are written as VersionNumber and then DownloadLink; either one stays null
 * when the reply leaves it out.
 */
package aspose.downloadservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A release of a product: its version number and the link its file is downloaded from.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductRelease", propOrder = {
    "versionNumber",
    "downloadLink"
})
public class ProductRelease {

    @XmlElement(name = "VersionNumber")
    protected String versionNumber;
    // ComponentUpdater names the local jar after the last path segment of this link.
    @XmlElement(name = "DownloadLink")
    protected String downloadLink;

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String value) {
        this.versionNumber = value;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String value) {
        this.downloadLink = value;
    }

}
