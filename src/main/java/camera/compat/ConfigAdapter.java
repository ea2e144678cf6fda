/*
 * One adapter serves several unrelated interfaces, and every method casts the single target field
 * to the type its role expects. As a MutableOptionsBundle option set, target builds a preview
 * use-case configuration. As a BarcodeData result, its nested parts are copied into barcode value
 * objects. As a ProfileInstallReceiver, it receives installer result callbacks. As a
 * CloseableResource, it is closed, and as a ScannerCallback, it is wrapped by getOptions. The
 * constructor chosen fixes the role, and the config constructor also checks and fills defaults.
 */
package camera.compat;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.util.Size;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import barcode.Address;
import barcode.AddressPart;
import barcode.BarcodeData;
import barcode.BarcodeSource;
import barcode.BundledModel;
import barcode.CalendarPart;
import barcode.CallbackHolder;
import barcode.DriverLicense;
import barcode.DriverLicensePart;
import barcode.Email;
import barcode.EmailPart;
import barcode.Group;
import barcode.GroupPart;
import barcode.InvoicePart;
import barcode.ModelType;
import barcode.OptionsSource;
import barcode.OrganizerPart;
import barcode.Party;
import barcode.PartyPart;
import barcode.Phone;
import barcode.PhonePart;
import barcode.ScannerCallback;
import barcode.SmsPart;
import barcode.UrlOrSms;
import barcode.UrlPart;
import barcode.ValueSlots;
import barcode.WifiOrOptions;
import barcode.WifiPart;

import camera.Preview;

import config.CaptureType;
import config.Config;
import config.ConfigProvider;
import config.ImageOutputConfig;
import config.ImageOutputConfigBuilder;
import config.MutableOptionsBundle;
import config.OptionsBundle;
import config.PreviewConfig;
import config.TargetConfig;
import config.UseCaseConfig;
import config.UseCaseConfigBuilder;

import engine.EngineHandler;

import futures.CloseableResource;
import futures.FutureCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import profile.ProfileInstallCallback;

import util.Preconditions;

public class ConfigAdapter implements ConfigProvider, FutureCallback, UseCaseConfigBuilder, ImageOutputConfigBuilder, BarcodeSource, OptionsSource, ProfileInstallCallback {

    /**
     * The runtime type depends on the role. Calling a method meant for a different role fails with
     * ClassCastException.
     */
    public Object target;

    public ConfigAdapter(MutableOptionsBundle config) {
        this.target = config;
        Class<?> targetClass = (Class<?>) config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, null);
        // A preset target class other than Preview is reported through Preconditions.fail, and
        // construction then fails. An unset class passes.
        if (targetClass != null && !targetClass.equals(Preview.class)) {
            Preconditions.fail("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        } else {
            // Use-case type and target class are always overwritten. The name and the option below
            // are only filled when absent.
            config.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, CaptureType.PREVIEW);
            config.insertOption(TargetConfig.OPTION_TARGET_CLASS, Preview.class);
            if (config.retrieveOption(TargetConfig.OPTION_TARGET_NAME, null) == null) {
                // The name is unique per config, for example the canonical class name, then '-',
                // then a random UUID.
                config.insertOption(TargetConfig.OPTION_TARGET_NAME, Preview.class.getCanonicalName() + '-' + UUID.randomUUID());
            }
            // Default the option to 2 when it has not been set yet.
            if ((Integer) config.retrieveOption(ImageOutputConfig.OPTION_MIRROR_MODE, -1) == -1) {
                // The -1 default passed to retrieveOption acts as an "unset" marker. An explicitly
                // stored value other than -1 is kept.
                config.insertOption(ImageOutputConfig.OPTION_MIRROR_MODE, 2);
            }
        }
    }

    public ConfigAdapter() {
        // Starts from a fresh empty MutableOptionsBundle.create() set, so the same defaults above are
        // applied.
        this(MutableOptionsBundle.create());
    }

    public ConfigAdapter(Object target) {
        this.target = target;
    }

    // Leaves the wrapped object unset.
    public ConfigAdapter(int ignored) {
    }

    @Override
    public int getFormat() {
        return ((BarcodeData) target).format;
    }

    @Override
    public void onSuccess(Object object) {
    }

    @Override
    public Config getConfig() {
        return (Config) target;
    }

    @Override
    public UrlOrSms getUrl() {
        UrlPart urlInfo = ((BarcodeData) target).url;
        // Returns null when the BarcodeData has no such part. Otherwise fields U and V are passed in
        // that order with false.
        if (urlInfo != null) {
            return new UrlOrSms(urlInfo.U, urlInfo.V, false);
        } else {
            return null;
        }
    }

    @Override
    public Email getEmail() {
        EmailPart emailInfo = ((BarcodeData) target).email;
        if (emailInfo != null) {
            // The arguments are passed in swapped order, address first and then type. The same
            // order is used for the email entries in getCalendarEvent().
            return new Email(emailInfo.address, emailInfo.type);
        } else {
            return null;
        }
    }

    @Override
    public Phone getPhone() {
        PhonePart phoneInfo = ((BarcodeData) target).phone;
        if (phoneInfo != null) {
            return new Phone(phoneInfo.number, phoneInfo.type);
        } else {
            return null;
        }
    }

    @Override
    public byte[] getRawBytes() {
        return ((BarcodeData) target).rawBytes;
    }

    @Override
    public String getRawValue() {
        return ((BarcodeData) target).rawValue;
    }

    @Override
    public String getDisplayValue() {
        return ((BarcodeData) target).displayValue;
    }

    @Override
    public ValueSlots getInvoice() {
        InvoicePart invoice = ((BarcodeData) target).invoice;
        if (invoice != null) {
            PartyPart sender = invoice.sender;
            // Each party is converted only if present, so either may be null in the result. The 8
            // is passed through unchanged.
            Party senderPerson = sender != null ? new Party(sender.name, 8) : null;
            PartyPart payee = invoice.payee;
            Party payeePerson = payee != null ? new Party(payee.name, 8) : null;
            return new ValueSlots(invoice.U, invoice.V, invoice.W, invoice.X, invoice.Y, senderPerson, payeePerson);
        } else {
            return null;
        }
    }

    @Override
    public UseCaseConfig getUseCaseConfig() {
        return new PreviewConfig(OptionsBundle.from((MutableOptionsBundle) target));
    }

    @Override
    public ValueSlots getCalendarEvent() {
        ArrayList<Group> groups;
        List<String> names;
        ArrayList<Address> contacts;
        ArrayList<Email> emails;

        CalendarPart calendarInfo = ((BarcodeData) target).calendar;
        // Returns null only when the whole calendar part is absent. Missing arrays become empty
        // lists and null elements are dropped, so the lists passed on are never null.
        if (calendarInfo != null) {
            OrganizerPart organizer = calendarInfo.organizer;
            ValueSlots organizerInfo = null;
            if (organizer != null) {
                organizerInfo = new ValueSlots(organizer.U, organizer.V, organizer.W, organizer.X, organizer.Y, organizer.Z, organizer.a0);
            }
            String summary = calendarInfo.summary;
            String description = calendarInfo.description;
            EmailPart[] emailArray = calendarInfo.emails;
            if (emailArray != null) {
                emails = new ArrayList<>();

                for (int i = 0; i < emailArray.length; i++) {
                    EmailPart emailInfo = emailArray[i];
                    if (emailInfo != null) emails.add(new Email(emailInfo.address, emailInfo.type));
                }
            } else emails = new ArrayList<>();
            AddressPart[] contactArray = calendarInfo.contacts;
            if (contactArray != null) {
                contacts = new ArrayList<>();

                for (int i = 0; i < contactArray.length; i++) {
                    AddressPart contactInfo = contactArray[i];
                    if (contactInfo != null)
                        contacts.add(new Address(contactInfo.U, contactInfo.V, contactInfo.W, contactInfo.X));
                }
            } else contacts = new ArrayList<>();
            String[] attendeeArray = calendarInfo.attendees;
            if (attendeeArray != null) {
                // Arrays.asList returns a fixed-size view backed by the array. Unlike the other
                // lists, this one cannot be added to.
                names = Arrays.asList(attendeeArray);
            } else names = new ArrayList<>();
            GroupPart[] groupArray = calendarInfo.groups;
            if (groupArray != null) {
                groups = new ArrayList<>();

                for (int i = 0; i < groupArray.length; i++) {
                    GroupPart groupInfo = groupArray[i];
                    if (groupInfo != null) groups.add(new Group(groupInfo.type, groupInfo.entries));
                }
            } else groups = new ArrayList<>();
            return new ValueSlots(organizerInfo, summary, description, emails, contacts, names, groups);
        } else {
            return null;
        }
    }

    @Override
    public DriverLicense getDriverLicense() {
        DriverLicensePart driverLicense = ((BarcodeData) target).driverLicense;
        if (driverLicense != null) {
            // All fourteen fields are passed straight through in U to h0 order, with no
            // conversion.
            return new DriverLicense(driverLicense.U, driverLicense.V, driverLicense.W, driverLicense.X, driverLicense.Y, driverLicense.Z, driverLicense.a0, driverLicense.b0, driverLicense.c0, driverLicense.d0, driverLicense.e0, driverLicense.f0, driverLicense.g0, driverLicense.h0);
        } else {
            return null;
        }
    }

    @Override
    public UrlOrSms getSms() {
        SmsPart smsInfo = ((BarcodeData) target).sms;
        if (smsInfo != null) {
            return new UrlOrSms(smsInfo.U, smsInfo.V, false);
        } else {
            return null;
        }
    }

    @Override
    public Address getAddress() {
        AddressPart addressInfo = ((BarcodeData) target).address;
        if (addressInfo != null) {
            return new Address(addressInfo.U, addressInfo.V, addressInfo.W, addressInfo.X);
        } else {
            return null;
        }
    }

    @Override
    public WifiOrOptions getWifi() {
        WifiPart wiFiInfo = ((BarcodeData) target).wifi;
        if (wiFiInfo != null) {
            // The arguments are passed in encryption, SSID, password order.
            return new WifiOrOptions(wiFiInfo.encryption, wiFiInfo.ssid, wiFiInfo.password);
        } else {
            return null;
        }
    }

    @Override
    public Rect getBoundingBox() {
        Point[] points = ((BarcodeData) target).cornerPoints;
        if (points != null) {
            // The extremes start at the opposite limits so that the first point replaces them. For
            // example, the points (1,5) and (4,2) give Rect(1, 2, 4, 5). An empty array leaves
            // left above right, giving an inverted rect.
            int minx = Integer.MAX_VALUE, miny = Integer.MAX_VALUE;
            int maxx = Integer.MIN_VALUE, maxy = Integer.MIN_VALUE;
            for (int i = 0; i < points.length; i++) {
                Point pt = points[i];
                minx = Math.min(minx, pt.x);
                maxx = Math.max(maxx, pt.x);
                miny = Math.min(miny, pt.y);
                maxy = Math.max(maxy, pt.y);
            }
            return new Rect(minx, miny, maxx, maxy);
        } else {
            return null;
        }
    }

    @Override
    public Object setTargetRotation(int value) {
        MutableOptionsBundle config = (MutableOptionsBundle) target;
        // The same value is stored under both OPTION_TARGET_ROTATION and OPTION_APP_TARGET_ROTATION.
        // The method returns this so calls can be chained.
        config.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, value);
        config.insertOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, value);
        return this;
    }

    @Override
    public Object setTargetResolution(Size resolution) {
        ((MutableOptionsBundle) target).insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, resolution);
        // Returns this so calls can be chained, matching setTargetRotation.
        return this;
    }

    @Override
    public int getValueType() {
        return ((BarcodeData) target).valueType;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((BarcodeData) target).cornerPoints;
    }

    @Override
    public MutableOptionsBundle getMutableConfig() {
        return (MutableOptionsBundle) target;
    }

    @Override
    public void onResultReceived(int resultCode, Object extra) {
        String message;
        // Code 9 falls through to default, so both code 9 and unknown codes log an empty message.
        switch(resultCode) {
            case ProfileInstaller.RESULT_INSTALL_SUCCESS:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case ProfileInstaller.RESULT_ALREADY_INSTALLED:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case ProfileInstaller.RESULT_NOT_WRITABLE:
                message = "RESULT_NOT_WRITABLE";
                break;
            case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case ProfileInstaller.RESULT_IO_EXCEPTION:
                message = "RESULT_IO_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_PARSE_EXCEPTION:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_META_FILE_REQUIRED_BUT_NOT_FOUND:
            default:
                message = "";
                break;
            case ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        // Codes 6 to 8 are the failure results and log at error level with extra as the throwable.
        // For these codes, extra must be a Throwable or null, or the cast fails.
        if (resultCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND
                || resultCode == ProfileInstaller.RESULT_IO_EXCEPTION
                || resultCode == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", message, (Throwable)extra);
        } else {
            Log.d("ProfileInstaller", message);
        }

        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public void onFailure(Throwable ignored) {
        // The throwable argument plays no part. The target is closed, and whatever close throws
        // propagates unchanged, even checked exceptions that onFailure does not declare.
        try { ((CloseableResource) target).close(); }
        catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public WifiOrOptions getOptions() {
        // The type is chosen by BundledModel.isAvailable() on every call and is not cached.
        ModelType type = BundledModel.isAvailable() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        ValueSlots builder = new ValueSlots(0);
        builder.W = type;
        EngineHandler reference = new EngineHandler();
        reference.target = (ScannerCallback) target;
        // target is placed in a fresh EngineHandler, which is then wrapped in CallbackHolder and
        // stored on the builder. The builder is passed on with 0.
        builder.Y = new CallbackHolder(reference);
        return new WifiOrOptions(builder, 0);
    }
}
