/*
 * Builds static defaults once, when the class loads. The first is a ConfigResponse with an empty
 * string, new DeviceData, three feature configs (document, passport, selfie) and an SMS config
 * built with false. The second is documentProvinces, a Response listing every CountryCode, with
 * its filtered province list, under each of ten document types. The nested loops build the region
 * list afresh for each type, so every type holds its own list.
 */
package ixvilix.session2;

import com.ixvilix.docv.core.internal.structure.SequenceFacadeKt;
import com.ixvilix.docv.core.ui.DocumentType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

import ixvilix.api.ConfigResponse;
import ixvilix.api.D2mSmsConfig;
import ixvilix.api.DeviceData;
import ixvilix.api.DocumentCaptureConfig;
import ixvilix.api.IConfiguredFeature;
import ixvilix.api.PassportCapture;
import ixvilix.api.SelfieCapture;
import ixvilix.contract.AcceptedDocumentRegion;
import ixvilix.contract.AcceptedDocumentType;
import ixvilix.contract.Response;
import ixvilix.locale2.CountryCode;

public abstract class SessionDefaults {
    public static final ConfigResponse defaultConfig = new ConfigResponse(
        "",
        new DeviceData(),
        CollectionsKt.listOf(new IConfiguredFeature[] {
            new DocumentCaptureConfig(0.0, null, null, 128L),
            new PassportCapture(0.0, null, null, 128L),
            new SelfieCapture(false, false, "", "", 0.0, null, null, 128L)
        }),
        new D2mSmsConfig(false)
    );
  
  // Accepted document types, each listing every country code with its provinces
  public static final Response documentProvinces;
  
  static {
        // These ten types set both the count and the order of the entries in
        // acceptedDocumentTypes.
        List<DocumentType> allDocumentTypes = CollectionsKt.listOf(
          new DocumentType[] {
            DocumentType.DRIVERS_LICENSE,
            DocumentType.PASSPORT,
            DocumentType.VISA,
            DocumentType.ID_CARD,
            DocumentType.MILITARY_ID,
            DocumentType.RESIDENCE_PERMIT,
            DocumentType.TAX_ID,
            DocumentType.VOTER_ID,
            DocumentType.HEALTH_CARD,
            DocumentType.TRAVEL_DOCUMENT
          }
        );

      // The list is pre-sized to the collection size, which is 10 here; collectionSizeOrDefault
      // falls back to 10 only when given a non-collection.
      ArrayList<AcceptedDocumentType> acceptedDocumentTypes = new ArrayList(
        CollectionsKt.collectionSizeOrDefault(allDocumentTypes, 10)
      );
      Iterator typeIterator = allDocumentTypes.iterator();

      while (typeIterator.hasNext()) {
        DocumentType docType = (DocumentType) typeIterator.next();

        // For each document type list the accepted regions
        EnumEntries<CountryCode> countryCodes = CountryCode.ENTRIES;

        // Rebuilt for every document type, so ten separate region lists are made, each with one
        // entry per country code.
        ArrayList<AcceptedDocumentRegion> regions = new ArrayList<>(
          CollectionsKt.collectionSizeOrDefault(countryCodes, 10)
        );
        Iterator regionIterator = countryCodes.iterator();
        
        while (regionIterator.hasNext()) {
          CountryCode countryCode = (CountryCode) regionIterator.next();

          // Each region is keyed by the country code's toString and carries the provinces that
          // filterProvinceList returns for that code.
          regions.add(
            new AcceptedDocumentRegion(
              countryCode.toString(),
              SequenceFacadeKt.filterProvinceList(countryCode)
            )
          );
        }

        acceptedDocumentTypes.add(
          new AcceptedDocumentType(docType, regions)
        );
      }

      // No type filters its countries, so every entry carries the full country list. Both flags
      // are passed as true.
      documentProvinces = new Response(acceptedDocumentTypes, true, true);
  }
}
