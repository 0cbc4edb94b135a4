/*
 * JAXB root of a product's Examples.xml, holding any number of Examples and Folders groups, each a
 * list wrapper. Folder extends this class, so folders nest to any depth with the same two lists.
 */
package aspose.examplescenter.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root of a product's Examples.xml: its top-level examples, then its folders.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "Data")
public class Data {

    @XmlElement(name = "Examples")
    protected List<Examples> examples;
    @XmlElement(name = "Folders")
    protected List<Folders> folders;

    /**
     * Both getters create their list on first use, so callers get an empty list instead of null
     * when the XML has no such element.
     */
    public List<Examples> getExamples() {
        if (examples == null) {
            examples = new ArrayList<Examples>();
        }
        return examples;
    }

    public List<Folders> getFolders() {
        if (folders == null) {
            folders = new ArrayList<Folders>();
        }
        return folders;
    }

}
