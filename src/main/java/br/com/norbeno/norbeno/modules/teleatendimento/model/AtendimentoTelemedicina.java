/*
 * Mutable holder for one telemedicine appointment, with getters and setters for its fields and
 * three inner classes for the address, the specialty and the doctor. Nothing here validates or
 * converts input, and every field keeps the Java default until it is set. The inner classes are
 * non-static, so each instance is tied to an enclosing AtendimentoTelemedicina and must be created
 * through one.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.model;

import java.util.ArrayList;

public class AtendimentoTelemedicina {
    /**
     * Stays 0 until setId is called.
     */
    private long id;
    private String BuyerId;
    private String DateAppointment;
    /**
     * Package-private, unlike most fields, so classes in the same package can read or write it
     * without the accessors. The field shares its name with its type, and in expressions such as
     * return Address the name refers to the field.
     */
    Address Address;
    /**
     * Stored as a raw int; no constants in this class give its values.
     */
    private int Type;
    private String ContactNumber;
    private String Reason;
    /**
     * Package-private and named like its type, exactly as Address is.
     */
    Specialty Specialty;
    private String roomName;
    private String roomToken;
    private Doctor doctor;
    /**
     * Defaults to 0 until setStatus is called, and no values are defined here.
     */
    private int status;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBuyerId() {
        return BuyerId;
    }

    public  String getDateAppointment() {
        return DateAppointment;
    }

    public Address getAddress() {
        return Address;
    }

    public int getType() {
        return Type;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public String getReason() {
        return Reason;
    }

    public Specialty getSpecialty() {
        return Specialty;
    }

    public void setBuyerId(String BuyerId) {
        this.BuyerId = BuyerId;
    }

    public void setDateAppointment(String DateAppointment) {
        this.DateAppointment = DateAppointment;
    }

    public void setAddress(Address AddressObject) {
        this.Address = AddressObject;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setContactNumber(String ContactNumber) {
        this.ContactNumber = ContactNumber;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    /**
     * Assigns the given reference directly; passing null clears the specialty.
     */
    public void setSpecialty(AtendimentoTelemedicina.Specialty specialtyObject) {
        this.Specialty = specialtyObject;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AtendimentoTelemedicina.Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(AtendimentoTelemedicina.Doctor doctor) {
        this.doctor = doctor;
    }




    ////////////////// CLASS ADDRESS

    public class Address {

        /**
         * Because Address is an inner class, each instance holds a hidden reference to its
         * enclosing appointment. Outside code must create it as appointment.new Address(...).
         */
        private String Street;
        private int Number;
        private String complement;
        private String Neighborhood;
        private String Cep;
        private String City;
        private String State;

        /**
         * Arguments map in order to street, number, complement, neighborhood, cep, city and state.
         * Nothing is trimmed or checked.
         */
        public Address(String street, int number, String complement, String neighborhood, String cep, String city, String state) {
            this.Street = street;
            this.Number = number;
            this.complement = complement;
            this.Neighborhood = neighborhood;
            this.Cep = cep;
            this.City = city;
            this.State = state;
        }

        /**
         * Leaves every String null and Number at 0 until the setters run.
         */
        public Address(){ }

        public String getStreet() {
            return Street;
        }

        /**
         * Returns the int field widened to float, so 42 comes back as 42.0. Values beyond
         * 16,777,216 in magnitude can round to a nearby float.
         */
        public float getNumber() {
            return Number;
        }

        public String getComplement() {
            return complement;
        }

        public String getNeighborhood() {
            return Neighborhood;
        }

        public String getCep() {
            return Cep;
        }

        public String getCity() {
            return City;
        }

        public String getState() {
            return State;
        }

        public void setStreet(String Street) {
            this.Street = Street;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public void setComplement(String complement) {
            this.complement = complement;
        }

        public void setNeighborhood(String Neighborhood) {
            this.Neighborhood = Neighborhood;
        }

        public void setCep(String Cep) {
            this.Cep = Cep;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setState(String State) {
            this.State = State;
        }
    }

    ////////////////// CLASS SPECIALTY

    public class Specialty {
        /**
         * Has no default constructor, so each Specialty must be created with an id, for example
         * appointment.new Specialty(5).
         */
        private long id;

        public Specialty(long id) {
            this.id = id;
        }

        /**
         * Widens the long id to float. Ids up to 16,777,216 come back exact, but 16,777,217 comes
         * back as 16,777,216.0.
         */
        public float getId() {
            return this.id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }






    ////////////////////// CLASS DOCTOR

    public class Doctor {
        /**
         * A String, whereas the appointment's own id is a long.
         */
        private String id;
        private String name;
        private String crm;
        private String crmUF;
        private String bio;
        private float gender;
        private String profilePhotoUrl;
        /**
         * Defaults to false. Its accessors are getIsVideoOnline and setIsVideoOnline rather than
         * the usual isVideoOnline pattern.
         */
        private boolean isVideoOnline;
        private String namePrefix;

        /**
         * Starts empty for each Doctor. Its elements are typed Object, so any reader has to cast
         * them.
         */
        ArrayList<Object> specialties = new ArrayList<Object>();

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
        public String getCrm() {
            return crm;
        }

        public String getCrmUF() {
            return crmUF;
        }

        public String getBio() {
            return bio;
        }

        public float getGender() {
            return gender;
        }

        public String getProfilePhotoUrl() {
            return profilePhotoUrl;
        }

        public boolean getIsVideoOnline() {
            return isVideoOnline;
        }

        public String getNamePrefix() {
            return namePrefix;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCrm(String crm) {
            this.crm = crm;
        }

        public void setCrmUF(String crmUF) {
            this.crmUF = crmUF;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setGender(float gender) {
            this.gender = gender;
        }

        public void setProfilePhotoUrl(String profilePhotoUrl) {
            this.profilePhotoUrl = profilePhotoUrl;
        }

        public void setIsVideoOnline(boolean isVideoOnline) {
            this.isVideoOnline = isVideoOnline;
        }

        public void setNamePrefix(String namePrefix) {
            this.namePrefix = namePrefix;
        }
    }

}
