package com.galnovex.bluebills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.galnovex.bluebills.data.Contact;
import com.galnovex.bluebills.ui.fragment.TutorialFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import contactserver.ContactServer;
import contactsprovider.PhoneContactsProvider;

/** Importing the phone's contacts and uploading them. */
public class ContactsTest extends AppTest {

    static Contact contact(String name, String number) {
        Contact contact = new Contact();
        contact.name = name;
        contact.number = number;
        contact.save();
        return contact;
    }

    private void connect() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        ShadowLooper.idleMainLooper();
        runServices();
    }

    @Test
    public void contactSyncImportsThePhonesContactsAndOpensTheTutorial() throws Exception {
        Robolectric.setupContentProvider(PhoneContactsProvider.class, ContactsContract.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(Phone.DISPLAY_NAME, "Ana Cruz");
        values.put(Phone.NUMBER, "0917 123-4567");
        app.getContentResolver().insert(Phone.CONTENT_URI, values);
        contact("Old Entry", "0999");
        AppPrefs.setTermsAccepted(app);

        Activity sync = launchToNextScreen();
        sync.findViewById(R.id.button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        runServices();

        assertEquals("Ana Cruz", Contact.getNameByNumber("09171234567"));
        assertEquals("0999", Contact.getNameByNumber("0999"));
        assertEquals(1, Contact.getUnsynced().size());
        assertFalse(AppPrefs.needsContactSync(app));
        assertTrue(sync.isFinishing());
        assertEquals(TutorialFragment.class.getName(),
                shadowOf(app).getNextStartedActivity().getStringExtra(".ui.activity.FragmentContainerActivity.EXTRA_CLASS"));
    }

    @Test
    public void aConnectionUploadsEveryUnsyncedContact() throws Exception {
        for (int i = 0; i < 35; i++) contact("Person " + i, "0917000" + i);
        ContactServer server = new ContactServer(Uri.parse(app.getString(R.string.server_url)).getPort());
        try {
            connect();
            assertEquals(35, server.contacts().size());
            assertEquals("Person 34", server.contacts().get(34)[0]);
            assertTrue(Contact.getUnsynced().isEmpty());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedUploadLeavesTheContactsUnsynced() {
        contact("Ana Cruz", "09171234567");
        connect();
        assertEquals(1, Contact.getUnsynced().size());
    }

    @Test
    public void aNameIsFoundByNumberElseTheNumberStands() {
        contact("", "0917");
        contact("Ana", "0918");
        contact("Ben", "0918");
        assertEquals("0917", Contact.getNameByNumber("0917"));
        assertEquals("Ana", Contact.getNameByNumber("0918"));
        assertEquals("0919", Contact.getNameByNumber("0919"));
    }
}
