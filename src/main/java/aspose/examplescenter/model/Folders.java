/*
 * JAXB wrapper for one Folders element, holding its Folder children in document order.
 */
package aspose.examplescenter.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Folders {

    @XmlElement(name = "Folder")
    protected List<Folder> folder;

    /**
     * Returns an empty list, never null, when the element has no children.
     */
    public List<Folder> getFolder() {
        if (folder == null) {
            folder = new ArrayList<Folder>();
        }
        return folder;
    }

}
