package v2; public class v_2 {}
