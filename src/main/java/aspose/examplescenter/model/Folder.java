package aspose.examplescenter.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * A folder of examples, which holds examples and folders as the root does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Folder extends Data {

    /**
     * Adds a title and folder name to the examples and folders inherited from Data, so folders can
     * nest to any depth.
     */
    @XmlElement(name = "Title")
    protected String title;
    @XmlElement(name = "FolderName")
    protected String folderName;

    public String getTitle() {
        return title;
    }

    public String getFolderName() {
        return folderName;
    }

}
