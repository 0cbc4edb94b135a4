package aspose.examplescenter.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * An example: its title, and the folder that holds it under its parent folders.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Example {

    @XmlElement(name = "Title")
    protected String title;
    /**
     * The test expects FolderName HelloWorld to become the source folder src/helloworld/java.
     */
    @XmlElement(name = "FolderName")
    protected String folderName;

    public String getTitle() {
        return title;
    }

    public String getFolderName() {
        return folderName;
    }

}
