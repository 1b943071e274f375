/*
 * A Serializable bean for one attendance record: identifiers, timestamps for each stage, status
 * and type codes with their descriptions, nested Insured, Specialty and Professional objects, and
 * three Boolean flags. Most times come in pairs of a raw value and a Formatted or pretty value,
 * and each is stored by its own setter, so nothing keeps a pair in step. No method parses,
 * validates or derives anything; every accessor only reads or writes its field.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import java.io.Serializable;

public class Attendance implements Serializable {

    /**
     * This is a boxed Integer, so an absent id is null rather than 0.
     */
    private Integer id;
    private String publicId;
    /**
     * Dates are plain Strings and are never parsed here, so callers handle comparing them or
     * changing their format.
     */
    private String createdAt;
    private String createdAtFormatted;
    private String schedulingDate;
    private String prettySchedulingDate;
    private String professionalOnlineDate;
    private String professionalOnlineDateFormatted;
    /**
     * This is typed Object, so its runtime type is whatever the filling code puts there, and
     * readers must check or cast it. Java serialization of the record fails with
     * NotSerializableException if a non-null value here is not Serializable.
     */
    private Object insuredOnlineDate;
    private Object insuredOnlineDateFormatted;
    private Object cancellingDate;
    private Object cancellingDateFormatted;
    private Object videoCallEndDate;
    private Object videoCallEndDateFormatted;
    private Object finishDate;
    private Object finishDateFormatted;
    /**
     * status holds a code and statusDescription holds its text. Each is set on its own, so
     * updating one does not change the other.
     */
    private String status;
    private String statusDescription;
    private String type;
    private String typeDescription;
    /**
     * Nested objects are held by reference. Each must also be Serializable whenever it is non-null
     * and the Attendance is serialized.
     */
    private Insured insured;
    private Specialty specialty;
    private Professional professional;
    /**
     * Like the other Object fields, provider accepts any value, and the compiler cannot check its
     * type.
     */
    private Object provider;
    private Object cancellingReason;
    private Object cancellingReasonDescription;
    private Object contactNumber;
    private Object chatbotId;
    private String urlReturn;
    /**
     * These are boxed Booleans with three states. A null one unboxed in a condition throws
     * NullPointerException.
     */
    private Boolean hasSicknote;
    private Boolean hasPrescription;
    private Boolean hasExamRequest;
    private Object finishOtherReasonDescription;
    private Object finishReason;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPublicId() {
        return publicId;
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAtFormatted() {
        return createdAtFormatted;
    }

    public void setCreatedAtFormatted(String createdAtFormatted) {
        this.createdAtFormatted = createdAtFormatted;
    }

    public String getSchedulingDate() {
        return schedulingDate;
    }

    /**
     * Setting schedulingDate leaves prettySchedulingDate as it was, so both must be set to keep
     * them matching.
     */
    public void setSchedulingDate(String schedulingDate) {
        this.schedulingDate = schedulingDate;
    }

    public String getPrettySchedulingDate() {
        return prettySchedulingDate;
    }

    public void setPrettySchedulingDate(String prettySchedulingDate) {
        this.prettySchedulingDate = prettySchedulingDate;
    }

    public String getProfessionalOnlineDate() {
        return professionalOnlineDate;
    }

    public void setProfessionalOnlineDate(String professionalOnlineDate) {
        this.professionalOnlineDate = professionalOnlineDate;
    }

    public String getProfessionalOnlineDateFormatted() {
        return professionalOnlineDateFormatted;
    }

    public void setProfessionalOnlineDateFormatted(String professionalOnlineDateFormatted) {
        this.professionalOnlineDateFormatted = professionalOnlineDateFormatted;
    }

    public Object getInsuredOnlineDate() {
        return insuredOnlineDate;
    }

    public void setInsuredOnlineDate(Object insuredOnlineDate) {
        this.insuredOnlineDate = insuredOnlineDate;
    }

    public Object getInsuredOnlineDateFormatted() {
        return insuredOnlineDateFormatted;
    }

    public void setInsuredOnlineDateFormatted(Object insuredOnlineDateFormatted) {
        this.insuredOnlineDateFormatted = insuredOnlineDateFormatted;
    }

    public Object getCancellingDate() {
        return cancellingDate;
    }

    public void setCancellingDate(Object cancellingDate) {
        this.cancellingDate = cancellingDate;
    }

    public Object getCancellingDateFormatted() {
        return cancellingDateFormatted;
    }

    public void setCancellingDateFormatted(Object cancellingDateFormatted) {
        this.cancellingDateFormatted = cancellingDateFormatted;
    }

    public Object getVideoCallEndDate() {
        return videoCallEndDate;
    }

    public void setVideoCallEndDate(Object videoCallEndDate) {
        this.videoCallEndDate = videoCallEndDate;
    }

    public Object getVideoCallEndDateFormatted() {
        return videoCallEndDateFormatted;
    }

    public void setVideoCallEndDateFormatted(Object videoCallEndDateFormatted) {
        this.videoCallEndDateFormatted = videoCallEndDateFormatted;
    }

    public Object getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(Object finishDate) {
        this.finishDate = finishDate;
    }

    public Object getFinishDateFormatted() {
        return finishDateFormatted;
    }

    public void setFinishDateFormatted(Object finishDateFormatted) {
        this.finishDateFormatted = finishDateFormatted;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public Insured getInsured() {
        return insured;
    }

    /**
     * The given Insured is stored by reference, so changes the caller makes to it later are
     * visible through getInsured.
     */
    public void setInsured(Insured insured) {
        this.insured = insured;
    }

    public Specialty getSpecialty() {
        return specialty;
    }

    public void setSpecialty(Specialty specialty) {
        this.specialty = specialty;
    }

    public Professional getProfessional() {
        return professional;
    }

    public void setProfessional(Professional professional) {
        this.professional = professional;
    }

    public Object getProvider() {
        return provider;
    }

    public void setProvider(Object provider) {
        this.provider = provider;
    }

    public Object getCancellingReason() {
        return cancellingReason;
    }

    public void setCancellingReason(Object cancellingReason) {
        this.cancellingReason = cancellingReason;
    }

    public Object getCancellingReasonDescription() {
        return cancellingReasonDescription;
    }

    public void setCancellingReasonDescription(Object cancellingReasonDescription) {
        this.cancellingReasonDescription = cancellingReasonDescription;
    }

    public Object getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(Object contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Object getChatbotId() {
        return chatbotId;
    }

    public void setChatbotId(Object chatbotId) {
        this.chatbotId = chatbotId;
    }

    public String getUrlReturn() {
        return urlReturn;
    }

    public void setUrlReturn(String urlReturn) {
        this.urlReturn = urlReturn;
    }

    public Boolean getHasSicknote() {
        return hasSicknote;
    }

    public void setHasSicknote(Boolean hasSicknote) {
        this.hasSicknote = hasSicknote;
    }

    public Boolean getHasPrescription() {
        return hasPrescription;
    }

    public void setHasPrescription(Boolean hasPrescription) {
        this.hasPrescription = hasPrescription;
    }

    public Boolean getHasExamRequest() {
        return hasExamRequest;
    }

    public void setHasExamRequest(Boolean hasExamRequest) {
        this.hasExamRequest = hasExamRequest;
    }

    public Object getFinishOtherReasonDescription() {
        return finishOtherReasonDescription;
    }

    public void setFinishOtherReasonDescription(Object finishOtherReasonDescription) {
        this.finishOtherReasonDescription = finishOtherReasonDescription;
    }

    public Object getFinishReason() {
        return finishReason;
    }

    /**
     * This accepts any object, including null, without checks, just as every other Object setter
     * does.
     */
    public void setFinishReason(Object finishReason) {
        this.finishReason = finishReason;
    }
}
