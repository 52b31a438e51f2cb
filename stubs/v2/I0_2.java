package v2; public class I0_2 {}
