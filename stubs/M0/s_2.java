package M0; public class s_2 {}
