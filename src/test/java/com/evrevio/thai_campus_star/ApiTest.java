/*
 * Calls the API directly through ServiceGenerator with blocking execute() calls, against the data
 * StubServerTest sets up. It checks the ranking, the promote list, and a favourite add followed by
 * a delete.
 */
package com.evrevio.thai_campus_star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrevio.thai_campus_star.model.FeedDataModel;
import com.evrevio.thai_campus_star.network.EvreVioApi;
import com.evrevio.thai_campus_star.network.ServiceGenerator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The API calls that no screen makes. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest extends StubServerTest {

    @Test
    public void rankPromoteAndDeleteFavorite() throws Exception {
        EvreVioApi api = ServiceGenerator.createService(EvreVioApi.class);

        // The ranking for these arguments must be exactly two profiles, in this order.
        List<FeedDataModel> top = api.feedRank(6, 2).execute().body().data;
        assertEquals(2, top.size());
        assertEquals("fah.siriporn", top.get(0).username);
        assertEquals("mild.kanya", top.get(1).username);

        assertEquals(2, api.promote().execute().body().size());

        // The steps run in order: the empty-list check after the delete holds only if the delete
        // removed what the add created.
        assertEquals("success", api.favoriteAdd("api-test", 6, "p1").execute().body().status);
        assertTrue(api.favoriteDelete("api-test", 6, "p1").execute().isSuccessful());
        assertEquals(0, api.favoriteGet("api-test", 6, null).execute().body().data.size());
    }
}
