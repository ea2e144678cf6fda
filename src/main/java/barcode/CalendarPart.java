/* A barcode's calendar part. */
package barcode;

/**
 * A mutable holder whose fields stay null until assigned, so readers must check each one.
 */
public final class CalendarPart {
    public OrganizerPart organizer;
    public String summary;
    public String description;
    public EmailPart[] emails;
    public AddressPart[] contacts;
    public String[] attendees;
    public GroupPart[] groups;
}
