/*
 * Holds the JAXB-bound GetProductResourceFileResponse root element, whose single
 * GetProductResourceFileResult child is read into a ProductRelease and exposed through a plain
 * getter and setter.
 */
package aspose.downloadservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getProductResourceFileResult"
})
@XmlRootElement(name = "GetProductResourceFileResponse")
public class GetProductResourceFileResponse {

    // Field access derives element names from field names, so this explicit name is needed to
    // match the capitalized XML element.
    @XmlElement(name = "GetProductResourceFileResult")
    protected ProductRelease getProductResourceFileResult;

    public ProductRelease getGetProductResourceFileResult() {
        return getProductResourceFileResult;
    }

    public void setGetProductResourceFileResult(ProductRelease value) {
        this.getProductResourceFileResult = value;
    }

}
